// Stand-in for the switch library com.jackwang.ioscheck (not the real one): the listener of IOSSwitchButton.
package com.jackwang.ioscheck;

public interface SwitchListener {
    void changeCheck(boolean isChecked);
}
