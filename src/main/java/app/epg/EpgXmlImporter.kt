/*
 * Parses an XMLTV stream through the repository's sync parser and stores the result in the shared
 * ref. The parser gets the allowed channel ids, a window of maxDaysInput future days and two past
 * hours, and the credential id as source type. Each programme goes to a ProgramBatchWriter built
 * over the shared map and batch list, which records programme ids per channel and inserts
 * programmes in groups of 500. Parser errors are turned into user-facing messages.
 */
package app.epg

import android.util.Log
import java.io.InputStream
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParserException

class EpgXmlImporter(
    private val parseResult: Ref.ObjectRef<ParseResult>,
    private val repository: EpgRepository,
    private val protectedChannelIds: Set<String>?,
    private val maxDaysInput: Int,
    private val credentialId: String,
    private val programsByChannel: MutableMap<String, MutableSet<String>>,
    private val programBatch: MutableList<ChannelProgram>
) {
    suspend fun run(input: InputStream) {
        try {
            parseResult.element = this.repository.epgSync.parseXmltv(inputStream = input,
                allowedChannelIds = protectedChannelIds,
                epgFutureDays = maxDaysInput,
                epgPastHours = 2,
                sourceType = credentialId,
                writer = ProgramBatchWriter(
                    programsByChannel,
                    programBatch,
                    repository
                )::write)
        } catch (e: XmlPullParserException) {
            val parserMessage = e.message ?: "XML parsing failed"
            Log.e("EpgRepository", "Failed to parse EPG data: $parserMessage", e)
            // A parser message containing "html" in any case gets the HTML-page explanation. Any
            // other message is appended to the generic invalid-XML text.
            if (parserMessage.contains("html", ignoreCase = true)) {
                throw Exception("EPG sync failed: Server returned HTML instead of valid XMLTV data. This usually means the EPG URL is incorrect or your provider doesn't offer EPG data. Please check your IPTV provider's settings or contact them for EPG availability.")
            } else {
                throw Exception("EPG sync failed: Invalid XML format. $parserMessage")
            }
        } catch (e: Exception) {
            // Any other exception is logged and rethrown unchanged. The exceptions thrown in the
            // branch above are not caught here.
            Log.e("EpgRepository", "Failed to parse EPG data", e)
            throw e
        }
    }
}
