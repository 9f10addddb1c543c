package cn.lanrotec.android.app.framework.db.vo;

import java.io.Serializable;

/**
 * An abstract superclass for all value objects.
 */
public abstract class AbstractVO implements Serializable {
}
