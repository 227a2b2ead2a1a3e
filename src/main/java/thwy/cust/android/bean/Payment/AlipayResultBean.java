package thwy.cust.android.bean.Payment;

/**
 * 支付宝支付结果
 * Built from the string the Alipay SDK's PayTask.pay returns, which has the form
 * resultStatus={9000};memo={...};result={...}. resultStatus is 9000 (paid), 8000 (pending),
 * 6001 (cancelled), 6002 (network error) or another failure code; it stays null when the
 * string carries no resultStatus.
 */
public class AlipayResultBean {
    private static final String STATUS_PREFIX = "resultStatus={";

    private String resultStatus;

    public AlipayResultBean(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            int end = part.lastIndexOf("}");
            if (part.startsWith(STATUS_PREFIX) && end >= STATUS_PREFIX.length()) {
                resultStatus = part.substring(STATUS_PREFIX.length(), end);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
