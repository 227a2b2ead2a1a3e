/*
 * Stand-in for xUtils3's Callback (org.xutils), which no registry serves: only Cancelable, the
 * handle of a request that can be cancelled.
 */
package org.xutils.common;

public interface Callback {

    interface Cancelable {
        void cancel();

        boolean isCancelled();
    }
}
