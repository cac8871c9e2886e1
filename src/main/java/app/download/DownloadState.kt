package app.download

/**
 * What a file download reports as it runs: progress in percent, then completed or failed.
 */
sealed class DownloadState {
    /**
     * Percent is stored as given; nothing here limits its range.
     */
    class Progress(val percent: Int) : DownloadState()
    object Completed : DownloadState()
    class Failed(val message: String, val cause: Throwable? = null) : DownloadState()
}
