/*
 * Hosts an HTML rich-text editor loaded from an asset page and drives it in both directions: Java
 * runs page functions through javascript: URLs, and the page answers through a bridge object
 * registered as injectedObject. Bridge callbacks arrive on a WebView background thread, and most
 * of them are posted to the main looper before they reach the listener fields. Many queries take
 * two steps: a setter stores a listener and at once asks the page for data, and the page's later
 * reply goes to that listener. A hyperlink tap goes through a click callback, then the next key-up
 * position, then a floating action mode anchored at that position.
 */
package com.dorvalin.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dorvalin.editor.formattingOptions.FormattingOptions;
import com.dorvalin.editor.formattingOptions.FormattingOptionsKt;

import res.Menus;
import res.Strings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import java.util.HashMap;

import logging.Logger;

import com.dorvalin.form.components.multiselectbottomsheet.MultiSelectItem;

public class EditableWebView extends WebView {

    private ContentReceivedListener contentReceivedListener;
    private KeyUpPositionListener keyUpPositionListener;
    private CursorPositionListener cursorPositionListener;
    private FormattingOptionsListener formattingOptionsListener;
    private LinkTextListener linkTextListener;
    private HyperlinkSelectionListener hyperlinkSelectionListener;
    private HyperlinkActionListener hyperlinkActionListener;
    private EditorClickListener editorClickListener;
    private GenerateQuotedTextListener generateQuotedTextListener;
    private ContentChangeListener contentChangeListener;
    private TemplateInsertionListener templateInsertionListener;
    /**
     * Last font passed to setEditorFont. Both fields stay null until then, so ResetFont sends
     * nothing before the first call.
     */
    private String fontFamily;
    private String fontSize;
    /**
     * Content waiting to be inserted. setContent fills it, and insertPendingContent sends it only
     * once editorReady is true.
     */
    private String pendingContent;
    /**
     * Text and URL of the link whose floating action mode is showing. linkUrl also decides whether
     * a new tap reuses the current mode.
     */
    private String linkText;
    private String linkUrl;
    /**
     * View-pixel position of the key-up that followed a hyperlink click, used to anchor the
     * floating toolbar. It is reset to zero when the key-up listener is cleared.
     */
    private int keyUpX;
    private int keyUpY;
    /**
     * Maps the option names the page reports to enum values. It is built in
     * setFormattingOptionsListener, the only setter for the listener that reads it, so the map
     * exists whenever that listener is set.
     */
    private HashMap<String, FormattingOptions> formattingOptionsByName;
    /**
     * Set in onEditorReady and never cleared in this class. Content from setContent is held back
     * until it is true.
     */
    private boolean editorReady;
    private JavascriptBridge jsBridge;
    /**
     * The link action mode now on screen. onCreateActionMode sets it and onDestroyActionMode
     * clears it.
     */
    private ActionMode actionMode;

    public EditableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    /**
     * Reads the asset line by line and adds a newline after each line. On an I/O error it logs the
     * error and returns whatever was read, which can be an empty string.
     */
    private String readEditorHtml(Context context) {
        StringBuilder buf = new StringBuilder();
        try (BufferedReader in = new BufferedReader(
                new InputStreamReader(context.getAssets().open("html/editor.html")))) {
            String line;
            while ((line = in.readLine()) != null) {
                buf.append(line).append("\n");
            }
        } catch (IOException e) {
            Logger.error(e);
        }
        return buf.toString();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initialize() {
        String html = readEditorHtml(getContext());
        final String mimeType = "text/html";
        final String encoding = "utf-8";
        // The asset is a format template: the first placeholder gets the font size and the second
        // the font family, in the same order loadEditorHtml uses.
        String defaultFontSize = "14px", defaultFontFamily = "sanserif";
        loadDataWithBaseURL("file:///android_asset/", String.format(html, defaultFontSize, defaultFontFamily), mimeType, encoding, null);
        final WebSettings settings = getSettings();
        settings.setSupportZoom(false);
        settings.setUseWideViewPort(true);
        // The page script and the bridge callbacks both need JavaScript.
        settings.setJavaScriptEnabled(true);
        jsBridge = new JavascriptBridge();
        // The page script reaches the JavascriptBridge methods under this name.
        addJavascriptInterface(jsBridge, "injectedObject");
        // Default click handling: a hyperlink tap opens the link action mode and a plain tap
        // closes any action mode. setEditorClickListener can replace it.
        setEditorClickListener(new EditorClickListener() {
            @Override
            public void onHyperlinkClicked(String url, String text) {
                // Posted to the main looper. During a key-up, notifyContentChanged has already
                // queued its dismissal when a content-change listener is set, so that dismissal
                // runs before this mode starts.
                new Handler(Looper.getMainLooper()).post(() -> startLinkActionMode(text, url));
            }

            private void startLinkActionMode(String text, String url) {
                linkText = text;
                // A tap on the link already showing keeps the current mode and only refreshes
                // linkText. A different URL, or no mode at all, starts a new one. Type 1 is
                // ActionMode.TYPE_FLOATING, whose position comes from
                // LinkActionModeCallback.onGetContentRect.
                if (actionMode == null || linkUrl == null || !linkUrl.equals(url)) {
                    linkUrl = url;
                    startActionMode(new LinkActionModeCallback(), 1);
                }
            }

            @Override
            public void onEditorClicked() {
                dismissActionMode();
            }
        });
    }

    /**
     * An empty existingUrl means the selection had no URL, so a new link is inserted; otherwise the
     * existing link is edited.
     */
    private void applyLink(String existingUrl, String text, String url) {
        if (existingUrl.isEmpty())
            jsBridge.insertLink(text, url);
        else
            jsBridge.editLink(text, url);
    }

    private void showLinkDialog(String selectedText, String url) {
        // The flag tells the dialog whether it edits an existing link. url is an empty string when
        // notifySelectedText found no link, and applyLink then inserts a new link.
        FormattingOptionsKt.showHyperlinkDialog(getContext(), selectedText, url, !url.isEmpty(),
                (linkText, linkUrl) -> applyLink(url, linkText, linkUrl));
    }

    private void finishActionMode() {
        // Does nothing when no link action mode is showing.
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    /**
     * Reloads the whole editor page with the new fonts and remembers them for ResetFont.
     * setEditorFont posts this call to the main looper.
     */
    private void loadEditorHtml(String fontFamily, String fontSize) {
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        String html = readEditorHtml(getContext());
        final String mimeType = "text/html";
        final String encoding = "utf-8";
        loadDataWithBaseURL("file:///android_asset/", String.format(html, fontSize, fontFamily), mimeType, encoding, null);
    }

    /**
     * Click handler for the link item added to a selection toolbar. url is the value the page
     * reported when the menu was built.
     */
    private boolean onLinkMenuItemClicked(String url, MenuItem item) {
        hyperlinkActionListener.onHyperlinkAction(url);
        return true;
    }

    private void editLinkText(String text, String url) {
        // Empty link text falls back to the URL.
        text = text.isEmpty() ? url : text;
        jsBridge.editLink(text, url);
    }

    private void showEditLinkDialog(String selectedText, String url) {
        FormattingOptionsKt.showHyperlinkDialog(getContext(), selectedText, url, true, (linkText, linkUrl) -> editLinkText(linkText, linkUrl));
    }

    /**
     * Does not open a dialog itself. It asks the page for the selection, and the reply through
     * onSelectedTextReceived opens the edit dialog.
     */
    private boolean onEditLinkClicked(MenuItem item) {
        setLinkTextListener((selectedText, url) -> showEditLinkDialog(selectedText, url));
        return true;
    }

    private boolean onUnlinkClicked(MenuItem item) {
        applyFormattingOption(FormattingOptions.Unlink);
        return true;
    }

    /**
     * Adds three items, titled from string resources, to a selection toolbar's menu once the page
     * has reported the selected hyperlink. The listener set in startActionMode calls it.
     */
    private void addLinkMenuItems(Menu menu, String url) {
        Resources res = getContext().getResources();
        menu.add(res.getString(Strings.hyperlinkAction))
                .setOnMenuItemClickListener(item -> onLinkMenuItemClicked(url, item));
        menu.add(res.getString(Strings.editLink))
                .setOnMenuItemClickListener(this::onEditLinkClicked);
        menu.add(res.getString(Strings.unlink))
                .setOnMenuItemClickListener(item -> onUnlinkClicked(item));
    }

    private void notifyContentReceived(String content) {
        // Null content and the markup of an empty editor line are not passed on, so a blank editor
        // never reaches the listener.
        if (contentReceivedListener != null && content != null && !content.equals("<div><br></div>")) {
            contentReceivedListener.onContentReceived(content);
        }
    }

    public void setContentMinHeight(int height) {
    }

    private void notifyCursorPosition(int cursorPos) {
        if (cursorPositionListener != null) {
            cursorPositionListener.onCursorPosition(cursorPos);
        }
    }

    private void notifyFormattingOptions(String[] optionNames) {
        if (formattingOptionsListener != null) {
            formattingOptionsListener.onFormattingOptionsReceived(toFormattingOptions(optionNames));
        }
    }

    private void notifySelectedText(String text, String url) {
        if (linkTextListener != null) {
            // Missing values become empty strings, which showLinkDialog and applyLink read as "no
            // existing link".
            text = text == null ? "" : text;
            url = url == null ? "" : url;
            linkTextListener.onLinkTextReceived(text, url);
        }
    }

    /**
     * Keeps the page's order. A name that is missing from formattingOptionsByName adds a null
     * entry. Example: {"bold","center"} gives [Bold, AlignCenter].
     */
    private List<FormattingOptions> toFormattingOptions(String[] sels) {
        List<FormattingOptions> options = new ArrayList<>();
        for (String s: sels) {
            options.add(formattingOptionsByName.get(s));
        }
        return options;
    }

    /**
     * Stores the listener and asks the page whether the selection is a hyperlink. The reply
     * arrives in JavascriptBridge.onHyperlinkSelected.
     */
    private void setOnHyperlinkSelectionListener(HyperlinkSelectionListener listener) {
        this.hyperlinkSelectionListener = listener;
        jsBridge.getHyperlinkSelected();
    }

    public void applyFormattingOption(FormattingOptions option) {
        switch (option) {
            case AlignCenter:
            case AlignJustify:
            case AlignLeft:
            case AlignRight:
            case Bold:
            case ClearFormatting:
            case Italic:
            case Underline:
            case Unlink:
                String s = option.name();
                // Each plain option runs the page function named after the constant with its first
                // letter lowered. AlignCenter runs alignCenter() and ClearFormatting runs
                // clearFormatting().
                jsBridge.executeCommand(Character.toLowerCase(s.charAt(0)) + s.substring(1));
                break;
            case Link:
                // Link only requests the selection. The dialog opens later, when the page's reply
                // reaches notifySelectedText.
                setLinkTextListener((selectedText, url) -> showLinkDialog(selectedText, url));
                break;
            case ResetFont: {
                // Reapplies the fonts from the last setEditorFont call.
                if (fontFamily != null && fontSize != null) {
                    jsBridge.setFontFamilyAndSize(this.fontFamily, this.fontSize);
                }
            }
        }
        // Runs the page's onFormattingOptionReceived function after every option, whichever branch
        // was taken.
        loadUrl("javascript:onFormattingOptionReceived();");
        // Unlink is not reported as a content change here, so it also skips the action-mode
        // dismissal done in notifyContentChanged.
        if (option != FormattingOptions.Unlink)
            notifyContentChanged();
    }

    public void clearContent() {
        jsBridge.deleteContent();
    }

    public void dismissActionMode() {
        // Posted so any thread can call it. finishActionMode then runs on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> finishActionMode());
    }

    public void setContentReceivedListener(ContentReceivedListener contentReceivedListener) {
        // Setting the listener also requests the content once. The reply reaches it through the
        // bridge after the filtering in notifyContentReceived.
        this.contentReceivedListener = contentReceivedListener;
        jsBridge.getContent();
    }

    public void setCursorPositionListener(CursorPositionListener listener) {
        cursorPositionListener = listener;
        // The page's answer reaches the listener through onCursorPositionReceived on the main
        // thread.
        jsBridge.getCursorPosition();
    }

    public void setFormattingOptionsListener(FormattingOptionsListener formattingOptionsListener) {
        // Unlike the other query setters, this one sends no request to the page. The name map is
        // built on the first call and reused after that.
        this.formattingOptionsListener = formattingOptionsListener;
        if (formattingOptionsByName == null) {
            formattingOptionsByName = new HashMap<>();
            formattingOptionsByName.put("bold", FormattingOptions.Bold);
            formattingOptionsByName.put("italic", FormattingOptions.Italic);
            formattingOptionsByName.put("underline", FormattingOptions.Underline);
            formattingOptionsByName.put("hyperlink", FormattingOptions.Link);
            formattingOptionsByName.put("left", FormattingOptions.AlignLeft);
            formattingOptionsByName.put("center", FormattingOptions.AlignCenter);
            formattingOptionsByName.put("right", FormattingOptions.AlignRight);
            formattingOptionsByName.put("justify", FormattingOptions.AlignJustify);
        }
    }

    public void setLinkTextListener(LinkTextListener linkTextListener) {
        // Each call replaces the previous listener and requests the selection. The most recent
        // caller, either the Link option or the edit menu item, therefore decides which dialog the
        // reply opens.
        this.linkTextListener = linkTextListener;
        jsBridge.getSelectedText();
    }

    public void initializeEditor() {
        jsBridge.initEditorScript();
    }

    public void focusEditor() {
        requestFocus();
    }

    public void insertContent(String template) {
        // Inserts at the current selection. The template is escaped and quoted first.
        jsBridge.insertContentAtSelection(template);
    }

    public void insertPendingContent() {
        // Sends nothing until the page is ready and there is content. onEditorReady calls this
        // again, so content set earlier is not lost.
        if (pendingContent != null && !pendingContent.isEmpty() && editorReady) {
            // Paragraph tags become div tags before insertion. For example, <p>Hi</p> becomes
            // <div>Hi</div>.
            pendingContent = pendingContent.replace("<p>", "<div>");
            pendingContent = pendingContent.replace("</p>", "</div>");
            loadUrl("javascript:insertTemplate(\"" + MultiSelectItem.escape(pendingContent) + "\");");
        }
    }

    void notifyContentChanged() {
        // Any action mode closes on each content change, but only when a content-change listener
        // is set.
        if (contentChangeListener != null) {
            contentChangeListener.onContentChanged();
            dismissActionMode();
        }
    }

    /**
     * Protected so a subclass can react to caret positions. The content change is reported before
     * the position listener runs.
     */
    protected void notifyKeyUpPosition(int x, int y) {
        notifyContentChanged();
        if (keyUpPositionListener != null) {
            keyUpPositionListener.onKeyUpPosition(x, y);
        }
    }

    public void onEditorReady() {
        // Marks the page ready, sends any content stored by setContent, then refreshes the
        // formatting state.
        editorReady = true;
        insertPendingContent();
        loadUrl("javascript:onFormattingOptionReceived();");
    }

    public void removeTemplateElement(String elementId) {
        jsBridge.removeTemplateElementById(elementId);
    }

    public void setEditorFont(String fontFamily, String fontSize) {
        // Posted because loadEditorHtml reloads the page.
        new Handler(Looper.getMainLooper()).post(() -> loadEditorHtml(fontFamily, fontSize));
    }

    public void setContent(String content) {
        // Stored first so the content survives until the editor is ready. It is inserted at once
        // if the editor is already ready.
        pendingContent = content;
        insertPendingContent();
    }

    public void setCursorPosition(int pos) {
        jsBridge.setCursorPosition(pos);
    }

    public void setEditorClickListener(EditorClickListener editorClickListener) {
        this.editorClickListener = editorClickListener;
    }

    public void setGenerateQuotedTextListener(GenerateQuotedTextListener generateQuotedTextListener) {
        this.generateQuotedTextListener = generateQuotedTextListener;
    }

    public void setHyperlinkActionListener(HyperlinkActionListener hyperlinkActionListener) {
        this.hyperlinkActionListener = hyperlinkActionListener;
    }

    public void setKeyUpPositionListener(KeyUpPositionListener keyUpPositionListener) {
        this.keyUpPositionListener = keyUpPositionListener;
        // Clearing the listener also moves the stored anchor to 0,0.
        if (this.keyUpPositionListener == null) {
            this.keyUpX = this.keyUpY = 0;
        }
    }

    public void setMaxLength(int length) {
        jsBridge.setMaxLength(length);
    }

    public void setOnContentChangeListener(ContentChangeListener contentChangeListener) {
        this.contentChangeListener = contentChangeListener;
    }

    public void setTemplateInsertionListener(TemplateInsertionListener templateInsertionListener) {
        this.templateInsertionListener = templateInsertionListener;
    }

    public void setTheCursorPositionAtTheGivenElementId(String elementId) {
        jsBridge.setCursorPositionAtElement(elementId);
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        ActionMode mode = super.startActionMode(callback, type);
        // For any mode other than the link mode, such as the text-selection toolbar, the page is
        // asked whether the selection is a hyperlink, and link items are added to that mode's menu
        // when it answers. The link mode is left out because its menu is inflated from a resource.
        if (!(callback instanceof EditableWebView.LinkActionModeCallback)) {
            final Menu menu = mode.getMenu();
            setOnHyperlinkSelectionListener(url -> addLinkMenuItems(menu, url));
        }
        loadUrl("javascript:onFormattingOptionReceived();");
        return mode;
    }

    public interface ContentReceivedListener {
        void onContentReceived(String content);
    }

    public interface KeyUpPositionListener {
        void onKeyUpPosition(int x, int y);
    }

    public interface CursorPositionListener {
        void onCursorPosition(int cursorPosition);
    }

    public interface FormattingOptionsListener {
        void onFormattingOptionsReceived(List<FormattingOptions> options);
    }

    public interface LinkTextListener {
        void onLinkTextReceived(String selectedText, String url);
    }

    public interface HyperlinkSelectionListener {
        void onHyperlinkSelected(String url);
    }

    public interface HyperlinkActionListener {
        void onHyperlinkAction(String url);
    }

    public interface ContentChangeListener {
        void onContentChanged();
    }

    public interface GenerateQuotedTextListener {
        void onGenerateQuotedText();
    }

    /**
     * onHyperlinkClicked arrives on the main thread. onEditorClicked is called directly from the
     * bridge's background thread.
     */
    public interface EditorClickListener {
        void onHyperlinkClicked(String url, String text);
        void onEditorClicked();
    }

    public interface TemplateInsertionListener {
        void onTemplateInserted();
    }

    private class JavascriptBridge {
        JavascriptBridge() {
        }

        @JavascriptInterface
        public void onContentReceived(String content) {
            new Handler(Looper.getMainLooper()).post(() -> dispatchContentReceived(content));
        }

        @JavascriptInterface
        public void onCursorPositionReceived(int cursorPos) {
            new Handler(Looper.getMainLooper()).post(() -> dispatchCursorPosition(cursorPos));
        }

        @JavascriptInterface
        public void onFormattingOptionReceived(String[] optionNames) {
            new Handler(Looper.getMainLooper()).post(() -> dispatchFormattingOptions(optionNames));
        }

        @JavascriptInterface
        public void onEditorClicked() {
            if (editorClickListener != null) {
                // Clears any pending hyperlink-position listener, which also zeroes the stored
                // anchor, before reporting the plain tap.
                setKeyUpPositionListener(null);
                editorClickListener.onEditorClicked();
            }
        }

        @JavascriptInterface
        public void onGenerateQuotedTextClicked() {
            if (generateQuotedTextListener != null) {
                generateQuotedTextListener.onGenerateQuotedText();
            }
        }


        @JavascriptInterface
        public void onContentChanged() {
            new Handler(Looper.getMainLooper()).post(() -> notifyContentChanged());
        }

        @JavascriptInterface
        public void onContentKeyUpEventPosition(int x, int y) {
            // The page reports CSS pixels, and multiplying by the density gives view pixels, with
            // the fraction truncated. Example: x=100 at density 2.75 gives 275.
            x = (int) (x * getResources().getDisplayMetrics().density);
            y = (int) (y * getResources().getDisplayMetrics().density);
            // Copies are needed because the lambda can only capture effectively final values.
            int finalX = x;
            int finalY = y;
            new Handler(Looper.getMainLooper()).post(() -> dispatchKeyUpPosition(finalX, finalY));
        }

        @JavascriptInterface
        public void onHyperlinkSelected(String url) {
            // Read once, so the reply goes to the listener that was set when the call arrived,
            // even if the field changes before the post runs.
            final HyperlinkSelectionListener listener = hyperlinkSelectionListener;
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onHyperlinkSelected(url));
            }
        }

        @JavascriptInterface
        public void onInsertTemplateCompletion() {
            new Handler(Looper.getMainLooper()).post(() -> dispatchInsertTemplateCompletion());
        }

        @JavascriptInterface
        public void onSelectedTextReceived(String text, String url) {
            Logger.tag("Testing").log("callback from javascript onSelectedTextReceived");
            new Handler(Looper.getMainLooper()).post(() -> dispatchSelectedText(text, url));
        }

        private void dispatchKeyUpPosition(int x, int y) {
            notifyKeyUpPosition(x, y);
        }

        @JavascriptInterface
        public void onHyperlinkClicked(String url, String text) {
            if (editorClickListener != null) {
                // A new flag for each click means only the first key-up after this click acts.
                // Later key-ups reach the same listener but find the flag false.
                AtomicBoolean hyperlinkPositionReady = new AtomicBoolean(true);
                // The link mode is not started here, because anchoring it needs the position of
                // the next key-up event.
                setKeyUpPositionListener((x, y) -> dispatchHyperlinkPosition(hyperlinkPositionReady, url, text, x, y));
            }
        }

        private void dispatchContentReceived(String content) {
            notifyContentReceived(content);
        }

        private void dispatchCursorPosition(int cursorPosition) {
            notifyCursorPosition(cursorPosition);
        }

        private void dispatchFormattingOptions(String[] options) {
            notifyFormattingOptions(options);
        }

        // Only the first key-up position after a hyperlink click opens the link action mode
        private void dispatchHyperlinkPosition(AtomicBoolean waitingForPositionCallback, String url, String text, int x, int y) {
            if (waitingForPositionCallback.get()) {
                // The anchor is stored before the click listener is called, so onGetContentRect
                // sees the new coordinates.
                keyUpX = x;
                keyUpY = y;
                editorClickListener.onHyperlinkClicked(url, text);
                waitingForPositionCallback.set(false);
            }
        }

        private void dispatchInsertTemplateCompletion() {
            if (templateInsertionListener != null) {
                templateInsertionListener.onTemplateInserted();
            }
        }

        private void dispatchSelectedText(String text, String url) {
            notifySelectedText(text, url);
        }

        public void setFontFamilyAndSize(String fontFamily, String fontSize) {
            // ResetFont uses this. Both values are escaped and quoted.
            loadUrl("javascript:setFontFamilyAndSize(\""
                    + MultiSelectItem.escape(fontFamily) + "\", \""
                    + MultiSelectItem.escape(fontSize) + "\");");
        }

        void setMaxLength(int length) {
            // Numbers go into the URL unquoted.
            loadUrl("javascript:setMaxLength(" + length + ");");
        }

        void setCursorPositionAtElement(String elementId) {
            loadUrl("javascript:setTheCursorPositionAtTheGivenElementId(\"" + MultiSelectItem.escape(elementId) + "\");");
        }

        public void executeCommand(String name) {
            // The name goes into the URL unquoted, so it must be a page function name.
            // applyFormattingOption builds it from the enum constant.
            loadUrl("javascript:" + name + "();");
        }

        public void insertLink(String text, String url) {
            // link() receives the URL first and the text second.
            loadUrl("javascript:link(\"" + MultiSelectItem.escape(url) + "\", \"" + MultiSelectItem.escape(text) + "\");");
        }

        public void deleteContent() {
            loadUrl("javascript:deleteContent();");
        }

        public void editLink(String text, String url) {
            // editLink() receives the URL first and the text second.
            loadUrl("javascript:editLink(\"" + MultiSelectItem.escape(url) + "\", \"" + MultiSelectItem.escape(text) + "\");");
        }

        void getContent() {
            loadUrl("javascript:getContent();");
        }

        void getCursorPosition() {
            loadUrl("javascript:getCursorPosition();");
        }

        void getHyperlinkSelected() {
            loadUrl("javascript:getHyperlinkSelected();");
        }

        void getSelectedText() {
            loadUrl("javascript:getSelectedText();");
        }

        public void initEditorScript() {
            loadUrl("javascript:initializeEditor();");
        }

        void insertContentAtSelection(String content) {
            loadUrl("javascript:insertContentAtUserSelection(\"" + MultiSelectItem.escape(content) + "\");");
        }

        void removeTemplateElementById(String elementId) {
            loadUrl("javascript:removeTheGivenElementId(\"" + MultiSelectItem.escape(elementId) + "\");");
        }

        void setCursorPosition(int position) {
            loadUrl("javascript:setCursorPosition(" + position + ");");
        }
    }

    /**
     * Callback for the floating link toolbar that a hyperlink tap opens. It keeps the actionMode
     * field set for as long as the mode lives.
     */
    class LinkActionModeCallback extends ActionMode.Callback2 {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            actionMode = mode;
            mode.getMenuInflater().inflate(Menus.linkActions, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu did not change.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            CharSequence title = item.getTitle();
            Resources res = getContext().getResources();
            // Items are matched by title against the same string resources addLinkMenuItems uses,
            // so the inflated menu's titles must equal those strings.
            if (res.getString(Strings.hyperlinkAction).contentEquals(title)) {
                // Uses the URL stored when the mode was started.
                hyperlinkActionListener.onHyperlinkAction(linkUrl);
                mode.finish();
                return true;
            } else if (res.getString(Strings.editLink).contentEquals(title)) {
                // The dialog opens with the stored text and URL. mode.finish runs right away, not
                // after the dialog closes.
                FormattingOptionsKt.showHyperlinkDialog(getContext(), linkText, linkUrl, true,
                        (text, url) -> applyLinkEdit(text, url));
                mode.finish();
                return true;
            } else if (res.getString(Strings.unlink).contentEquals(title)) {
                applyFormattingOption(FormattingOptions.Unlink);
                mode.finish();
                return true;
            }
            return false;
        }

        private void applyLinkEdit(String text, String url) {
            // Empty text falls back to the URL, as in editLinkText.
            text = text.isEmpty() ? url : text;
            jsBridge.editLink(text, url);
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            actionMode = null;
        }

        @Override
        public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
            // Moves the rect's top-left corner to the stored key-up anchor and keeps its size, so
            // the toolbar appears near the tapped link. With no anchor it sits at 0,0.
            outRect.offsetTo(keyUpX, keyUpY);
        }
    }

}
