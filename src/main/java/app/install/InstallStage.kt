/*
 * Declares install states in ordinal order; each working stage directly follows its CONFIRM_
 * stage.
 */
package app.install

enum class InstallStage {
    EMPTY,
    DATA_FETCHED,
    CONFIRM_DOWNLOAD,
    DOWNLOADING,
    CONFIRM_INSTALL,
    INSTALLING,
    CONFIRM_CHECK,
    CHECKING,
    CONFIRM_OPEN,
    OPENING,
    ERROR
}
