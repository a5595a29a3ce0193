/*
 * Two public mutable fields, 0 and null until they are assigned.
 */
package app.ticket.state;

import java.util.List;

public class SizedStringList {
    public int size;
    public List<String> strings;
}
