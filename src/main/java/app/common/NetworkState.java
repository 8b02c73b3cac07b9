package app.common;

/**
 * The connectivity that EMTGApplication last saw: 1 means offline.
 */
public final class NetworkState {
    public static final int ONLINE = 0;
    public static final int OFFLINE = 1;

    public static volatile int current = ONLINE;

    private NetworkState() {
    }
}
