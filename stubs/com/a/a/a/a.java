// Stand-in for the Play billing service interface (obfuscated name of IInAppBillingService).
package com.a.a.a;

import android.os.Bundle;
import android.os.RemoteException;

public interface a {
    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle)
            throws RemoteException;
}
