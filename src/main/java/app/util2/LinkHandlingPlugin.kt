/*
 * Plugs into Markwon to render soft line breaks as real newlines and to handle link taps. A link
 * whose text starts with a digit is parsed into a book id and a chapter string and handed to the
 * constructor's callback. Every other link opens through an ACTION_VIEW intent, with https added
 * when the scheme is missing. If no app can open it, the error goes to Sentry and the tap does
 * nothing.
 */
package app.util2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Browser
import android.text.TextUtils
import android.view.View

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.LinkResolverDef
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.MarkwonVisitor
import io.sentry.Sentry
import org.commonmark.node.SoftLineBreak

class LinkHandlingPlugin(val linkHandler: (String, Int) -> Unit) : AbstractMarkwonPlugin() {
    override fun configureVisitor(builder: MarkwonVisitor.Builder) {
        builder.on(SoftLineBreak::class.java, NewlineRenderer.instance)
    }

    override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
        builder.linkResolver(LinkClickHandler(linkHandler))
    }

    class LinkClickHandler(val linkHandler: (String, Int) -> Unit) : LinkResolverDef() {
        override fun resolve(widget: View, url: String) {
            // Links starting with a digit are internal references split by '-'
            if (url[0].isDigit()) {
                // The link is split on '-'. With three parts the book id is the second part and
                // the chapter the third; otherwise they are the first and second. For example,
                // "12-3" and "7-12-3" both call linkHandler("3", 12). The chapter stays a String,
                // and a non-numeric id part throws NumberFormatException from toInt.
                val urlSplit = url.split("-")
                val (bookId, chapterNumber) = when (urlSplit.size) {
                    3 -> urlSplit[1].toInt() to urlSplit[2]
                    else -> urlSplit[0].toInt() to urlSplit[1]

                }
                linkHandler(chapterNumber, bookId)
            } else {
                val context: Context = widget.context
                var uri: Uri = Uri.parse(url)
                if (TextUtils.isEmpty(uri.scheme)) {
                    uri = uri.buildUpon().scheme("https").build()
                }

                val click = Intent(Intent.ACTION_VIEW, uri)
                // EXTRA_APPLICATION_ID lets a browser reuse one window for links from this
                // package.
                click.putExtra(Browser.EXTRA_APPLICATION_ID, context.packageName)
                click.putExtra("link_clicked_internally", true)
                try {
                    context.startActivity(click)
                } catch (e: ActivityNotFoundException) {
                    Sentry.captureException(e)
                }
            }
        }
    }
}
