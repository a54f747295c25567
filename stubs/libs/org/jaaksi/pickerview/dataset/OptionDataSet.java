// Stand-in for pickerview's OptionDataSet: one option (its text, value and the options of the next level).
package org.jaaksi.pickerview.dataset;

import java.util.List;

public interface OptionDataSet {
    CharSequence getCharSequence();

    String getValue();

    List<? extends OptionDataSet> getSubs();
}
