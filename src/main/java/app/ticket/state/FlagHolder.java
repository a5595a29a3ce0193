/*
 * Holds one boolean set at construction; no method changes it afterwards.
 */
package app.ticket.state;

public class FlagHolder {
    private boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }
}
