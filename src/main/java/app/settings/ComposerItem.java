/*
 * Immutable entry for a composer list, carrying id, label, position and editable and required
 * flags, with the header flag derived from the id.
 */
package app.settings;

/**
 * Extends BaseObservable, but every field is final, so no property ever changes after
 * construction.
 */
public class ComposerItem extends androidx.databinding.BaseObservable {

    private final String id;
    private final String label;
    private final boolean header;
    private final boolean editable;
    private final boolean required;
    private final int position;

    public ComposerItem(String id, String label, boolean editable, boolean required, int position) {
        this.id = id;
        this.label = label;
        // Header only when the id is exactly "id:header"; calling equals on the literal makes a
        // null id give false instead of throwing.
        this.header = "id:header".equals(id);
        this.editable = editable;
        this.required = required;
        this.position = position;
    }

    public String getId() {
        return this.id;
    }

    public String getLabel() {
        return this.label;
    }

    public int getPosition() {
        return this.position;
    }

    public boolean isRequired() {
        return this.required;
    }

    public boolean isEditable() {
        return this.editable;
    }

    public boolean isHeader() {
        return this.header;
    }

    public interface ComposerItemListener {

        void onItemChanged(ComposerItem item);
    }
}
