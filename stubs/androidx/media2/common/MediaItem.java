package androidx.media2.common;

/**
 * Stand-in for the media library's media item: the files only hand it on.
 */
public class MediaItem {
}
