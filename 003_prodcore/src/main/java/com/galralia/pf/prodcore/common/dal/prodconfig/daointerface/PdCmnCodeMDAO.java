/*
 * Declares persistence for PdCmnCodeMDO with three extra list reads, lowCodequery, highCodequery
 * and allCodeListQuery, besides the basic query, list read, insert, update and delete.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnCodeMDO;

import java.util.List;

public interface PdCmnCodeMDAO {

    PdCmnCodeMDO query(PdCmnCodeMDO aModel);

    List<PdCmnCodeMDO> queryDynamic(PdCmnCodeMDO aModel);

    List<PdCmnCodeMDO> lowCodequery(PdCmnCodeMDO aModel);

    List<PdCmnCodeMDO> highCodequery(PdCmnCodeMDO aModel);

    void insert(PdCmnCodeMDO aModel);

    int update(PdCmnCodeMDO aModel);

    int delete(PdCmnCodeMDO aModel);

    /**
     * allCodeListQuery names its parameter pagingModel, the only parameter in this interface not
     * named aModel.
     */
    List<PdCmnCodeMDO> allCodeListQuery(PdCmnCodeMDO pagingModel);

}
