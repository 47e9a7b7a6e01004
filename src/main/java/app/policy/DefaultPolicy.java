package app.policy;

/**
 * The response policy a download or request task carries (DownloadTask.setResponse/getResponse,
 * setPolicy) and hands on to the client that sends it. Callers create it with no settings and read
 * nothing from it.
 */
public class DefaultPolicy {
}
