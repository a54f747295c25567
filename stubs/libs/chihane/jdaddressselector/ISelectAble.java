// Stand-in for JDAddressSelector's ISelectAble: one selectable area (name shown, id asked for the next level).
package chihane.jdaddressselector;

public interface ISelectAble {
    String getName();

    int getId();

    Object getArg();
}
