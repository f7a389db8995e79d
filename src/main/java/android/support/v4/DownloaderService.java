package android.support.v4;

/**
 * A pool service that the downloader is built with; these files call none of its members.
 */
public class DownloaderService {
}
