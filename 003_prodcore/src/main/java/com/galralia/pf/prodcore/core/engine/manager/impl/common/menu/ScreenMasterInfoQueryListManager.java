/*
 * Lists screen masters with their names localized. check normalizes the requested language to an
 * internal code. query reads the screen list and, for each screen, replaces its name with the
 * screen-label translation for that language valid now, keeping the stored name when no
 * translation is found. The list is returned inside a ScreenMasterWrap.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.menu;

import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.LanguageEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.ScreenMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.ScreenMasterWrap;
import com.galralia.pf.prodcore.common.service.facade.model.common.multilanguage.MultiLanguageItemManagementMaster;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.MultiLanguageTypeDscdEnum;
import com.galralia.pf.prodcore.core.service.repository.common.menu.ScrnMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.common.multilanguage.MultiLanguageItemManagementMasterRepository;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class ScreenMasterInfoQueryListManager extends ProdcoreQueryManager<ScreenMaster, ScreenMasterWrap> {

    @Autowired
    private ScrnMasterRepository scrnMasterRepository;

    @Autowired
    private MultiLanguageItemManagementMasterRepository multiLanguageItemManagementMasterRepository;


    @Override
    protected void check(ScreenMaster parameter) {
        String languageType = parameter.getLanguageType();

        // A blank language defaults to the Korean code.
        if (StringUtils.isBlank(languageType)) {
            parameter.setLanguageType(LanguageEnum.KOREAN.getCode());
        }
        else {
            // Two-letter codes are matched case-insensitively, so "EN" maps to the English code.
            // Any other value, such as "fr", leaves langType null, and that null is written back
            // onto the parameter.
            String langType = null;
            if ("ko".equalsIgnoreCase(languageType)) {
                langType = LanguageEnum.KOREAN.getCode();
            }
            else if ("en".equalsIgnoreCase(languageType)) {
                langType = LanguageEnum.ENGLISH.getCode();
            }
            else if ("cn".equalsIgnoreCase(languageType)) {
                langType = LanguageEnum.CHINESES.getCode();
            }
            else if ("ja".equalsIgnoreCase(languageType)) {
                langType = LanguageEnum.JAPANESE.getCode();
            }
            parameter.setLanguageType(langType);
        }
    }

    @Override
    protected ScreenMasterWrap query(ScreenMaster parameter) {

        ScreenMasterWrap out = new ScreenMasterWrap();
        // Names are overwritten on the returned objects themselves before the list is placed in
        // the wrapper.
        List<ScreenMaster> outList = this.scrnMasterRepository.queryScrnMasterList(parameter);

        // An empty or null result leaves the wrapper's list unset.
        if (!CollectionUtils.isEmpty(outList)) {
            for (ScreenMaster master : outList) {
                // Screens without an id keep their stored name; every other screen costs one extra
                // repository query.
                if (!StringUtils.isBlank(master.getScrnId())) {
                    String scrnNm = this._getMultiLanguageByName(master.getScrnId(), parameter.getLanguageType());

                    // A blank translation does not overwrite the stored name.
                    if (!StringUtils.isBlank(scrnNm)) {
                        master.setScrnNm(scrnNm);
                    }
                }
            }
            out.setScrnMasterList(outList);
        }
        return out;
    }

    /**
     * Looks up the SCREEN_LABEL multi-language item keyed by the screen id, in the given language,
     * as of now. When several rows come back, the first one's value is used, and null means no
     * translation was found.
     */
    private String _getMultiLanguageByName(String itmKeyVal, String languageType) {
        String multiName = null;
        MultiLanguageItemManagementMaster master = new MultiLanguageItemManagementMaster();
        master.setItemDscd(MultiLanguageTypeDscdEnum.SCREEN_LABEL.getCode());
        master.setItemKeyValue(itmKeyVal);
        master.setLanguageDscd(languageType);
        master.setApplyStartDt(DateUtil.now());
        List<MultiLanguageItemManagementMaster> masterList =
                multiLanguageItemManagementMasterRepository.queryListMultiLanguageItemManagementMasterForMenuInfo(master);

        if (!CollectionUtils.isEmpty(masterList)) {
            multiName = masterList.get(0).getItemValue();
        }
        return multiName;
    }
}
