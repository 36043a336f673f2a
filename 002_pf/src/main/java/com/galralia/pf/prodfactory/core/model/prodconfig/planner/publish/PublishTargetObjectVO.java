/*
 * Holds one object picked on the publish target selection screen as two plain strings, a target
 * object code and a distinction code. Both are set independently and stay null until set, and
 * nothing here checks that they fit together.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * 公開対象選択情報画面のVO
 */
public class PublishTargetObjectVO extends AbstractBaseVO {

    private String targetObjectDistinctionCode;
    private String targetObjectCode;

    public String getTargetObjectDistinctionCode() {
        return targetObjectDistinctionCode;
    }

    public void setTargetObjectDistinctionCode(String targetObjectDistinctionCode) {
        this.targetObjectDistinctionCode = targetObjectDistinctionCode;
    }

    public String getTargetObjectCode() {
        return targetObjectCode;
    }

    public void setTargetObjectCode(String targetObjectCode) {
        this.targetObjectCode = targetObjectCode;
    }

}
