// Stand-in for the Play billing service. There is no store here: it knows no product, so every
// price query answers OK with no details.
package com.android.vending.billing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public interface IInAppBillingService extends IInterface {
    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle)
            throws RemoteException;

    abstract class Stub {
        public static IInAppBillingService asInterface(final IBinder binder) {
            return new IInAppBillingService() {
                @Override
                public IBinder asBinder() {
                    return binder;
                }

                @Override
                public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus) {
                    Bundle details = new Bundle();
                    details.putInt("RESPONSE_CODE", 0);
                    details.putStringArrayList("DETAILS_LIST", new ArrayList<String>());
                    return details;
                }
            };
        }
    }
}
