/*
 * Declares access to PdPdCndSnpshtHDO records and to database views built from ViewAttribute
 * lists. It covers record query, insert, update and delete, a parameterless list of String codes,
 * a parameterless String query, and three view-creation calls.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdCndSnpshtHDO;
import com.galralia.pf.prodcore.common.service.facade.model.system.ViewAttribute;

import java.util.List;

public interface PdPdCndSnpshtHDAO {

    PdPdCndSnpshtHDO query(PdPdCndSnpshtHDO pdPdCndSnpshtHDO);

    List<String> queryCndCd();

    /**
     * Returns an int, unlike the void insert of several other DAOs in this package.
     */
    int insert(PdPdCndSnpshtHDO pdPdCndSnpshtHDO);

    int update(PdPdCndSnpshtHDO pdPdCndSnpshtHDO);

    int delete(PdPdCndSnpshtHDO pdPdCndSnpshtHDO);

    String queryViewQuery();

    int createConditionView(List<ViewAttribute> viewAttributeList);
    
    int createDetailView(List<ViewAttribute> viewAttributeList);

    int createView(List<ViewAttribute> viewAttributeList);
}
