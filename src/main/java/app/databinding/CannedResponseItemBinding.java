/*
 * Binds one row of a canned-response list. An ArticleModel supplies the label text and chooses
 * between a folder-arrow icon and an insert icon, and an ItemActionListener receives taps. Setting
 * either variable marks a dirty bit and requests a rebind; executeBindings later takes and clears
 * those bits under the lock and updates only the views they cover. Taps bypass rebinds: the three
 * ClickHandler listeners are attached once and read the current fields at tap time.
 */
package app.databinding;

import android.view.View;

import com.ralrolor.helpdesk.R;

public class CannedResponseItemBinding extends SecondaryItemBinding   implements app.callback.ClickHandler.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * A null ID map means every view is found by its binding tag, filling four slots: 0 is the
     * CardView root, 1 the RelativeLayout, 2 the label and 3 the icon.
     */
    private static final android.util.SparseIntArray viewsWithIds = null;

    public CannedResponseItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private CannedResponseItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clearing the tags on the bound views leaves only the root tag, which setRootTag then
        // points at this binding.
        this.label.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new app.callback.ClickHandler(this, 3);
        // The number given to each ClickHandler is the source ID passed back to onClick: 1 for the
        // row layout, 2 for the label, 3 for the icon.
        mCallback6 = new app.callback.ClickHandler(this, 1);
        mCallback7 = new app.callback.ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it is the only case in which click listeners are
                // attached, and it also forces the label and icon update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 57 and 78 are the property IDs the setters also pass to notifyPropertyChanged; any other
        // ID returns false and leaves the binding untouched.
        if (57 == variableId) {
            
            setSecondaryModel((app.settings.ItemActionListener) variable);
        }
        else if (78 == variableId) {
            
            setPrimaryModel((app.settings.ArticleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock lets setters mark new changes while this
            // pass runs; those changes are handled by the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String primaryModelTitle = null;
        boolean isRootGet = false;
        app.settings.ArticleModel primaryModel = this.primaryModel;
        com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.CannedResponseListItemType primaryModelTypeGet = null;
        android.graphics.drawable.Drawable iconDrawableAndroidDrawableUtilsGetDrawableIconContextR_drawableIcCanned_response_folder_right_arrowIconContextR_drawableIcInsert_response_article = null;

        // Mask 0x6 covers a new primaryModel or a full rebind; a change to secondaryModel alone
        // (0x1) does not enter here.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model, title and type stay null, so the label is cleared and, since
                // null is not FOLDER, the insert icon is shown.
                if (primaryModel != null) {
                    // read primaryModel.title
                    primaryModelTitle = primaryModel.getTitle();
                    // read primaryModel.type
                    primaryModelTypeGet = primaryModel.getType();
                }


                // read primaryModel.type == FOLDER
                isRootGet = (primaryModelTypeGet) == (com.ralrolor.helpdesk.presentation.ticket.uistate.TicketResponseUiState.CannedResponseListItemType.FOLDER);
            if((dirtyFlags & 0x6L) != 0) {
                if(isRootGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // folders show an arrow, responses an insert icon
                iconDrawableAndroidDrawableUtilsGetDrawableIconContextR_drawableIcCanned_response_folder_right_arrowIconContextR_drawableIcInsert_response_article = androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), isRootGet ? R.drawable.ic_canned_response_folder_right_arrow : R.drawable.ic_insert_response_article);
        }
        // The listeners are final and never replaced, so they are set only on the full rebind
        // rather than on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.label.setOnClickListener(mCallback7);
            this.icon.setOnClickListener(mCallback8);
            this.mboundView1.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: after setPrimaryModel with a FOLDER item titled "Billing", dirtyFlags is
            // 0x2, so the label reads Billing and the icon becomes the folder right arrow, while
            // the listeners are not reattached.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, primaryModelTitle);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawableAndroidDrawableUtilsGetDrawableIconContextR_drawableIcCanned_response_folder_right_arrowIconContextR_drawableIcInsert_response_article);
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    // dirty flags: 0x1L secondaryModel, 0x2L primaryModel, 0x4L all bindings
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Dispatches on the source ID from the ClickHandler; any other ID does nothing.
     */
    @Override
    public final void onClick(int _sourceId, android.view.View callbackArg_0) {
        switch(_sourceId) {
            case 1: {
                // localize variables for thread safety
                // secondaryModel
                app.settings.ItemActionListener secondaryModel = this.secondaryModel;
                // primaryModel
                app.settings.ArticleModel primaryModel = this.primaryModel;
                // secondaryModel != null
                boolean secondaryModelJavaLangObjectNull = false;



                // A null secondaryModel makes the tap a no-op; primaryModel is passed along even
                // when it is null.
                secondaryModelJavaLangObjectNull = (secondaryModel) != (null);
                if (secondaryModelJavaLangObjectNull) {




                    // Source 1, the row layout, reports a plain item click.
                    secondaryModel.onItemClicked(primaryModel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // secondaryModel
                app.settings.ItemActionListener secondaryModel = this.secondaryModel;
                // primaryModel
                app.settings.ArticleModel primaryModel = this.primaryModel;
                // secondaryModel != null
                boolean secondaryModelJavaLangObjectNull = false;



                secondaryModelJavaLangObjectNull = (secondaryModel) != (null);
                if (secondaryModelJavaLangObjectNull) {




                    // Source 2, the label, reports the same plain click as the row.
                    secondaryModel.onItemClicked(primaryModel);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // secondaryModel
                app.settings.ItemActionListener secondaryModel = this.secondaryModel;
                // primaryModel
                app.settings.ArticleModel primaryModel = this.primaryModel;
                // secondaryModel != null
                boolean secondaryModelJavaLangObjectNull = false;



                secondaryModelJavaLangObjectNull = (secondaryModel) != (null);
                if (secondaryModelJavaLangObjectNull) {




                    // Source 3, the icon, calls onItemLongClicked rather than onItemClicked, even
                    // though the tap arrives through onClick.
                    secondaryModel.onItemLongClicked(primaryModel);
                }
                break;
            }
        }
    }
    /**
     * Marks only bit 0x1, which executeBindings does not act on; the new listener still takes
     * effect because onClick reads this field at tap time.
     */
    @Override
    public void setSecondaryModel(app.settings.ItemActionListener SecondaryModel) {
        this.secondaryModel = SecondaryModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls can share one pass.
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which makes the next executeBindings refresh both the label and the icon.
     */
    @Override
    public void setPrimaryModel(app.settings.ArticleModel PrimaryModel) {
        this.primaryModel = PrimaryModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    private final androidx.cardview.widget.CardView mboundView0;
    private final android.widget.RelativeLayout mboundView1;

}
