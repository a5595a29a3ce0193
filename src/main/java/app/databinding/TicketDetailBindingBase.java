/*
 * Declares the abstract data-binding base for a ticket detail header laid out in a MotionLayout.
 * The constructor passes the binding component, the root and the local field count to
 * ViewDataBinding, then stores the view references it receives in public final fields, so
 * subclasses and callers reach the views directly. Protected fields hold a
 * TicketDetailHeaderUiState and seven click listeners; this class never reads or writes them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorvalin.ui.AlertBanner;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import app.ticketdetail.TicketDetailHeaderUiState;

public abstract class TicketDetailBindingBase extends ViewDataBinding
{

    /**
     * Null until something outside this class assigns it; nothing here sets it.
     */
    protected TicketDetailHeaderUiState mUiState;
    /**
     * The seven listener slots are only declared here; this class never attaches them to any view.
     */
    protected View.OnClickListener mPrimaryClickListener;
    protected View.OnClickListener mSecondaryClickListener;
    protected View.OnClickListener mTertiaryClickListener;
    protected View.OnClickListener mQuaternaryClickListener;
    protected View.OnClickListener mQuinaryClickListener;
    protected View.OnClickListener mSenaryClickListener;
    protected View.OnClickListener mSeptenaryClickListener;
    /**
     * Every public view field is final and assigned once in the constructor, so the references
     * stay fixed for the life of the binding.
     */
    public final MotionLayout motionLayout;
    public final MaterialTextView assigneeName;
    public final MaterialTextView assigneeTitle;
    public final MaterialButton actionButton;
    public final ChipGroup primaryChips;
    public final View view49;
    public final ImageView primaryIcon;
    public final AlertBanner alertBanner;
    public final View view169;
    public final ImageView secondaryIcon;
    public final ImageView tertiaryIcon;
    public final MaterialTextView note;
    public final View view186;
    public final View view196;
    public final TextView noteTime;
    public final ImageView quaternaryIcon;
    public final View view207;
    public final ImageView quinaryIcon;
    public final MaterialTextView assigneeSubtitle;
    public final TextView assigneeTitleHeading;
    public final ChipGroup secondaryChips;
    public final View view211;
    public final ImageView senaryIcon;
    public final MaterialTextView primaryText;
    public final MaterialTextView secondaryText;

    protected TicketDetailBindingBase(Object bindingComponent, View root, int localFieldCount, MotionLayout motionLayout, ImageView leadingIcon, ImageView trailingIcon, 
            MaterialTextView assigneeName, MaterialTextView assigneeTitle, MaterialButton actionButton, ChipGroup primaryChips, ImageView badgeIcon, 
            View view49, ImageView primaryIcon, AlertBanner alertBanner, View view169, ImageView secondaryIcon, ImageView tertiaryIcon, 
            ImageView indicatorIcon, MaterialTextView note, View view186, View view196, TextView noteTime, ImageView quaternaryIcon, View view207, 
            ImageView quinaryIcon, ImageView menuIcon, MaterialTextView assigneeSubtitle, TextView assigneeTitleHeading, ChipGroup secondaryChips, View view211, ImageView senaryIcon, 
            ConstraintLayout moreDetails, MaterialTextView primaryText, MaterialTextView description, MaterialTextView hintText, MaterialTextView mode, 
            MaterialTextView name, MaterialTextView tag, MaterialTextView type, MaterialTextView secondaryText)
    {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        // Arguments are matched to fields purely by position, so a subclass must pass its views in
        // the parameter order declared above.
        this.motionLayout = motionLayout;
        this.assigneeName = assigneeName;
        this.assigneeTitle = assigneeTitle;
        this.actionButton = actionButton;
        this.primaryChips = primaryChips;
        this.view49 = view49;
        this.primaryIcon = primaryIcon;
        this.alertBanner = alertBanner;
        this.view169 = view169;
        this.secondaryIcon = secondaryIcon;
        this.tertiaryIcon = tertiaryIcon;
        this.note = note;
        this.view186 = view186;
        this.view196 = view196;
        this.noteTime = noteTime;
        this.quaternaryIcon = quaternaryIcon;
        this.view207 = view207;
        this.quinaryIcon = quinaryIcon;
        this.assigneeSubtitle = assigneeSubtitle;
        this.assigneeTitleHeading = assigneeTitleHeading;
        this.secondaryChips = secondaryChips;
        this.view211 = view211;
        this.senaryIcon = senaryIcon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
