package com.dorvalin.ralrolor.backend.common

import com.squareup.wire.ProtoAdapter

/**
 * Concrete DecodeByteResponder that adds nothing, so decode IOExceptions propagate to whoever
 * invoked bytes.
 */
class CoroutineByteResponder<T>(
    adapter: ProtoAdapter<T>,
    body: (T?) -> Unit,
) : DecodeByteResponder<T>(adapter, body)
