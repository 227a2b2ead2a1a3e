/*
 * Plain record of start, end and elapsed times and a retry count.
 */
package app.ble.model;

public class ConnectionTiming {
    public long startTime;
    public long endTime;
    public long elapsed;
    public int retryCount;
}
