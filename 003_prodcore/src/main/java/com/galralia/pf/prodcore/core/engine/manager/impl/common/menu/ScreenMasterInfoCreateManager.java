/*
 * Registers a new screen master record. check rejects a malformed optional screen id, a blank name
 * or URL, a URL with characters outside the allowed set, and any name or URL that already matches
 * an existing screen. handle then settles the final id, which is either generated by the numbering
 * repository or built from the caller's three digits. It writes that id back onto the parameter,
 * refuses an id already in use, and inserts the record, returning the repository's result.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.menu;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.ScreenMaster;
import com.galralia.pf.prodcore.common.util.RegexUtil;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.menu.ScrnMasterRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class ScreenMasterInfoCreateManager extends ProdcoreHandleManager<ScreenMaster, Boolean> {

    @Autowired
    private ScrnMasterRepository scrnMasterRepository;
    @Autowired
    private NumberingRepository numberingRepository;

    @Override
    protected void check(ScreenMaster parameter, ProductOperationContext context) {

        // The id is optional, but when given it must be exactly three digits: "012" passes, while
        // "12" or "01a" fail, with 3 passed as the message argument.
        if (!StringUtils.isBlank(parameter.getScrnId())) {
            if (parameter.getScrnId().length() != 3 || !StringUtil.isNumeric(parameter.getScrnId())) {
                throw new ProdcoreException(ErrorCodeEnum.INPUT_VALUE_SCREEN_ID_ERROR, new Object[]{3});
            }
        }
        if (StringUtils.isBlank(parameter.getScrnNm())) {
            throw new ProdcoreException(ErrorCodeEnum.SCRN_NM_IS_MANDATORY);
        }
        if (StringUtils.isBlank(parameter.getScrnUrlAddr())) {
            throw new ProdcoreException(ErrorCodeEnum.SCRN_URL_ADDR_IS_MANDATORY);
        }

        // Limits the URL to letters, digits and a few punctuation marks such as dot, hyphen,
        // underscore and slashes; the blank case was already rejected above.
        if (!RegexUtil.isMatches(parameter.getScrnUrlAddr(), "[-a-zA-Z0-9-_.\\\\/]*")) {
            throw new ProdcoreException(ErrorCodeEnum.SCRN_URL_ADDR_WRONG);
        }

        // The duplicate lookups against the database run last, after every cheap format check has
        // passed.
        _doValidation(parameter);
    }

    @Override
    protected Boolean handle(ScreenMaster parameter, ProductOperationContext context) {
        Boolean resultFlag = true;
        String scrnId = parameter.getScrnId();

        // When no id is given, the numbering repository generates one for the tenant from the
        // SCREEN numbering code.
        if (StringUtils.isBlank(scrnId)) {
            scrnId = this.numberingRepository.getGeneratedKey
                    (
                            parameter.getTntInstId(),
                            NumberingCodeEnum.SCREEN,
                            parameter);
        }
        else {
            // A caller id that passed the three-digit check becomes, for example, "SCRN012".
            scrnId = "SCRN" + scrnId;
        }

        // Guards against the numbering repository returning no key.
        if (StringUtils.isBlank(scrnId)) {
            throw new ProdcoreException(ErrorCodeEnum.NUMBERING_FAIL_SCRN_ID);
        }

        // The id must be stored on the parameter before the lookup, because queryScrnMaster and
        // createScrnMaster both take the parameter itself.
        parameter.setScrnId(scrnId);

        ScreenMaster screenMaster = this.scrnMasterRepository.queryScrnMaster(
                parameter
        );

        if (screenMaster != null) {
            throw new ProdcoreException(ErrorCodeEnum.SCRN_INFO_ALREADY_EXIST, new Object[]{parameter.getScrnId()});
        }
        resultFlag = this.scrnMasterRepository.createScrnMaster(parameter);

        return resultFlag;
    }


    /**
     * Each probe object carries only the one field being tested, so name and URL are checked for
     * duplicates independently. Whitespace is stripped first, so the name "Main Screen" is looked
     * up as "MainScreen", and any hit throws the matching duplicate error.
     */
    private void _doValidation(ScreenMaster parameter) {
        ScreenMaster validation = null;
        if (!StringUtil.isBlank(parameter.getScrnNm())) {
            validation = new ScreenMaster();
            validation.setScrnNm(StringUtil.deleteWhitespace(parameter.getScrnNm()));
            List<ScreenMaster> outList = this.scrnMasterRepository.queryScrnMasterListForValidation(validation);
            if (!CollectionUtils.isEmpty(outList)) {
                throw new ProdcoreException(ErrorCodeEnum.DUPLICATE_SCREEN_NAME);
            }
        }

        if (!StringUtils.isBlank(parameter.getScrnUrlAddr())) {
            validation = new ScreenMaster();
            validation.setScrnUrlAddr(StringUtil.deleteWhitespace(parameter.getScrnUrlAddr()));
            List<ScreenMaster> outList = this.scrnMasterRepository.queryScrnMasterListForValidation(validation);
            if (!CollectionUtils.isEmpty(outList)) {
                throw new ProdcoreException(ErrorCodeEnum.DUPLICATE_SCREEN_URL);
            }
        }
    }
}
