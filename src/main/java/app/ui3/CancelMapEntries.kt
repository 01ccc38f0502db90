package app.ui3

private suspend fun CancelMapEntries(
  requests: Map<String, I.c_2>,
  tasks: Map<String, v0.x_2>,
  key: String
) {
  // A missing key is skipped, and the request entry is handled before the task.
  requests[key]?.a(null)
  tasks[key]?.a()
}
