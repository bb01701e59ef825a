/*
 * Generic callback base with success, failure and report hooks and a reassignable TaskScope.
 */
package io.files

import tasks.TaskScope

abstract class OperationCallback<ErrorCode, Report, Result>(
    var scope: TaskScope
) {
    abstract fun onSuccess(result: Result)

    abstract fun onFailure(error: ErrorCode)

    abstract fun onReport(report: Report)
}
