/*
 * Installs a SecurityManager only for the length of the action, so an exit is caught as a private
 * exception type instead of ending the test JVM.
 */
package com.dallalix.lykBabySuperMarket;

import java.security.Permission;

/** Runs an action and tells whether it called System.exit, which a SecurityManager refuses here. */
final class Exits {
    private static final class Exited extends SecurityException {
    }

    static boolean exits(Runnable action) {
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Allowing every permission leaves checkExit as the only refusal, and it also grants
            // the permission that restoring the previous manager in finally needs.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new Exited();
            }
        });
        try {
            action.run();
            return false;
        } catch (Exited e) {
            return true;
        } finally {
            System.setSecurityManager(previous);
        }
    }
}
