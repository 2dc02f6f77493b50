/*
 * Stand-in for a payment SDK (none is served): it takes the confirmed order and answers unpaid.
 * Only a test's own call to setPaidForTest may make it answer paid; it never reaches the backend.
 */
package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ly.tool.net.common.vo.ConfirmOrderVO;

public class BillingStandIn {
    public interface Listener {
        void onResult(boolean paid);
    }

    private static boolean paidForTest;

    public static void pay(Activity activity, ConfirmOrderVO order, Listener listener) {
        boolean paid = paidForTest;
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(paid));
    }

    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }
}
