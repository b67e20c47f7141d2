/*
 * Stand-in for the native game library libcocos2dcpp.so (the game itself, in C++), which is not
 * rebuilt here: it holds nothing of the game, so that System.loadLibrary("cocos2dcpp") loads.
 */
int cocos2dcpp_stand_in;
