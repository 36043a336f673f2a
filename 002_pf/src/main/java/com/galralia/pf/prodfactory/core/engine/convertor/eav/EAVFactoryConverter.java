/*
 * Maps EAV entities between EAVEntityVO and the EAVEntity facade model, one at a time and as
 * lists. The single-item methods fill the common arguments first and then copy the object fields.
 * The list methods apply them once per element and return an empty list for null or empty input.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.eav;

import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVEntity;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.prodconfig.eav.EAVEntityVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class EAVFactoryConverter {

    /**
     * Null input gives null. Besides the four object fields, attributeName is copied, but only in
     * this direction.
     */
    public static EAVEntity convertEAVEntityVOToEAVEntity(EAVEntityVO in) {
        EAVEntity out = null;
        if (in != null) {
            out = new EAVEntity();
            CommonFactoryArguments.setCommonArguments(out, in);

            out.setObjectId(in.getObjectId());
            out.setObjectName(in.getObjectName());
            out.setObjectDescription(in.getObjectDescription());
            out.setObjectTypeDscd(in.getObjectTypeDscd());
            out.setAttributeName(in.getAttributeName());
        }
        return out;
    }

    /**
     * attributeName is not copied here, so an EAVEntity turned into a VO does not carry it.
     */
    public static EAVEntityVO convertEAVEntityToEAVEntityVO(EAVEntity in) {
        EAVEntityVO out = null;
        if (in != null) {
            out = new EAVEntityVO();
            CommonFactoryArguments.setCommonArguments(out, in);

            out.setObjectId(in.getObjectId());
            out.setObjectName(in.getObjectName());
            out.setObjectDescription(in.getObjectDescription());
            out.setObjectTypeDscd(in.getObjectTypeDscd());
        }
        return out;
    }

    /**
     * The output keeps the input's order and size; a null element yields a null entry.
     */
    public static List<EAVEntity> convertEAVEntityVOListToEAVEntityList(List<EAVEntityVO> inList) {
        List<EAVEntity> outList = new ArrayList<EAVEntity>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (EAVEntityVO in : inList) {
                outList.add(convertEAVEntityVOToEAVEntity(in));
            }
        }
        return outList;
    }

    /**
     * The same per-element rules as the VO-to-facade list method, in the opposite direction.
     */
    public static List<EAVEntityVO> convertEAVEntityListToEAVEntityVOList(List<EAVEntity> inList) {
        List<EAVEntityVO> outList = new ArrayList<EAVEntityVO>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (EAVEntity in : inList) {
                outList.add(convertEAVEntityToEAVEntityVO(in));
            }
        }
        return outList;
    }
}
