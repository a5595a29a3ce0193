/*
 * Bundles a file's name, path, bytes, progress and MIME type, all nullable.
 */
package com.dorvalin.ralrolor.backend

import okio.ByteString

data class File(val name: String?, val path: String?, val content: ByteString?, val progress: Int?, val mimeType: String?)
