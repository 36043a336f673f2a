/*
 * Copies name-lookup entries between the model and the VO in either direction: a type code, a code
 * and a name, plus the shared arguments.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.common;

import com.galralia.pf.prodcore.common.service.facade.model.common.NameUtilModel;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.NameUtilVO;

public class NameUtilConvertor {

    /**
     * 描述 convert NameUtilModel to NameUtilVO
     *
     * @param nameUtilModel
     * @return
     */
    public static NameUtilVO convertNameUtilModelToNameUtilVO(NameUtilModel nameUtilModel) {

        // Null in gives null out, so callers must check the result before use.
        NameUtilVO vo = null;

        if (nameUtilModel != null) {
            vo = new NameUtilVO();

            CommonFactoryArguments.setCommonArguments(vo, nameUtilModel);
            vo.setNameTypeDscd(nameUtilModel.getNameTypeDscd());
            vo.setCode(nameUtilModel.getCode());
            vo.setName(nameUtilModel.getName());
        }

        return vo;
    }

    /**
     * 描述 convert NameUtilVO to NameUtilModel
     *
     * @param nameUtilVO
     * @return NameUtilModel
     */
    public static NameUtilModel convertNameUtilVOToNameUtilModel(NameUtilVO nameUtilVO) {

        // This follows the same null rule as the other direction. Both methods copy the same three
        // fields, so a round trip keeps them.
        NameUtilModel model = null;

        if (nameUtilVO != null) {
            model = new NameUtilModel();

            CommonFactoryArguments.setCommonArguments(model, nameUtilVO);
            model.setNameTypeDscd(nameUtilVO.getNameTypeDscd());
            model.setCode(nameUtilVO.getCode());
            model.setName(nameUtilVO.getName());
        }

        return model;
    }

}
