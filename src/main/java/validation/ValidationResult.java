package validation;

import com.dorvalin.freshid.error.ErrorCode;

/**
 * The outcome of checking what the user typed: valid, or invalid with the error to show.
 */
public final class ValidationResult {
    private final boolean valid;
    private final ErrorCode error;

    private ValidationResult(boolean valid, ErrorCode error) {
        this.valid = valid;
        this.error = error;
    }

    public static ValidationResult success() {
        return new ValidationResult(true, null);
    }

    public static ValidationResult failure(ErrorCode error) {
        return new ValidationResult(false, error);
    }

    public boolean isValid() {
        return valid;
    }

    /**
     * Null for a valid result.
     */
    public ErrorCode getError() {
        return error;
    }
}
