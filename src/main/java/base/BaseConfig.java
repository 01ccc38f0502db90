package base;

import L4.h_2;

/**
 * Every subclass starts with all six superclass arguments null or zero.
 */
public abstract class BaseConfig extends h_2 {
    protected BaseConfig() {
        super(null, null, 0, null, null, null);
    }
}
