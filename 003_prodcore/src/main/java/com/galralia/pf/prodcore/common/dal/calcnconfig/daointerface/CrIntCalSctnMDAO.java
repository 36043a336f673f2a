/*
 * Declares lookup and write operations for CrIntCalSctnMDO records keyed by tntInstId and
 * intCalSctnId, while queryList narrows by tntInstId alone.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalSctnMDO;

import java.util.List;

public interface CrIntCalSctnMDAO {
    CrIntCalSctnMDO query(String tntInstId, String intCalSctnId);

    CrIntCalSctnMDO query(CrIntCalSctnMDO dataObject);

    List<CrIntCalSctnMDO> queryList(String tntInstId);

    int insert(CrIntCalSctnMDO dataObject);

    int update(CrIntCalSctnMDO dataObject);

    int updateActvYn(CrIntCalSctnMDO dataObject);

    int delete(CrIntCalSctnMDO dataObject);
}
