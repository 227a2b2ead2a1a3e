/*
 * Stand-in for the Leelen door SDK's BtSmartBinder (com.leelen.access.btsmart), which has no
 * public artifact: what binding to BtSmartService returns.
 */
package com.leelen.access.btsmart;

import android.os.Binder;

public class BtSmartBinder extends Binder {

    private final BtSmartService service;

    public BtSmartBinder(BtSmartService service) {
        this.service = service;
    }

    public BtSmartService getService() {
        return service;
    }
}
