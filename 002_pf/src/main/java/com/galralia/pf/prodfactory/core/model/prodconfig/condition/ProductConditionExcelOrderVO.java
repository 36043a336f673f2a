/*
 * Carries a Spring MultipartFile upload together with the condition group template, group and
 * condition codes, a conditionType string and two flag strings. The class only holds these values;
 * reading the file and acting on the flags happen in the code that receives it.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.condition;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import org.springframework.web.multipart.MultipartFile;

public class ProductConditionExcelOrderVO extends AbstractBaseVO {

    private String conditionGroupTemplateCode;
    private String conditionGroupCode;
    private String conditionCode;
    private String conditionType;

    /**
     * Spring clears temporary multipart storage at the end of the request. Read or copy the file's
     * content before this object is kept beyond the request that produced it.
     */
    private MultipartFile uploadFile;

    /**
     * commonConditionYn and uploadYn are free strings, not booleans. Any text, including null, is
     * stored unchanged, and callers must compare the exact value they expect.
     */
    private String commonConditionYn;
    private String uploadYn;

    public String getConditionGroupTemplateCode() {
        return conditionGroupTemplateCode;
    }

    public void setConditionGroupTemplateCode(String conditionGroupTemplateCode) {
        this.conditionGroupTemplateCode = conditionGroupTemplateCode;
    }

    public String getConditionGroupCode() {
        return conditionGroupCode;
    }

    public void setConditionGroupCode(String conditionGroupCode) {
        this.conditionGroupCode = conditionGroupCode;
    }

    public String getConditionCode() {
        return conditionCode;
    }

    public void setConditionCode(String conditionCode) {
        this.conditionCode = conditionCode;
    }

    public String getConditionType() {
        return conditionType;
    }

    public void setConditionType(String conditionType) {
        this.conditionType = conditionType;
    }

    public String getCommonConditionYn() {
        return commonConditionYn;
    }

    public void setCommonConditionYn(String commonConditionYn) {
        this.commonConditionYn = commonConditionYn;
    }

    public MultipartFile getUploadFile() {
        return uploadFile;
    }

    public void setUploadFile(MultipartFile uploadFile) {
        this.uploadFile = uploadFile;
    }

    public String getUploadYn() {
        return uploadYn;
    }

    public void setUploadYn(String uploadYn) {
        this.uploadYn = uploadYn;
    }
}
