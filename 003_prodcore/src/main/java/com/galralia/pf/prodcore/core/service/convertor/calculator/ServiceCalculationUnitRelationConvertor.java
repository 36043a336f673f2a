/*
 * Static, stateless mappings for the link between a service transaction and a calculation unit:
 * the domain model, CrSrvcCalUnitRDO, and the delete order. A link is identified by tenant,
 * transaction id and calculation unit id, and it carries an application date range and a status
 * code. Each method returns null for a null argument. The model-to-DO direction does not copy the
 * modification time, while the DO-to-model direction does. This file has no query-order
 * conversion.
 */
package com.galralia.pf.prodcore.core.service.convertor.calculator;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrSrvcCalUnitRDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.ServiceCalculationUnitRelation;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.ServiceCalculationUnitRelationDeleteOrder;

import java.util.ArrayList;
import java.util.List;

public class ServiceCalculationUnitRelationConvertor {

    /**
     * 服务计算单元关联模型转化为持久层对象
     *
     * @param in 领域模型数据
     * @return 持久层实体数据
     */
    public static CrSrvcCalUnitRDO convertServiceCalculationUnitRelationModel2DO(ServiceCalculationUnitRelation in) {
        CrSrvcCalUnitRDO out = null;
        if (in != null) {
            out = new CrSrvcCalUnitRDO();
            out.setTntInstId(in.getTntInstId());
            out.setCalcnUnitId(in.getCalculationUnitId());
            out.setTxId(in.getTransactionId());
            out.setAplyStartDt(in.getApplyStartDate());
            out.setAplyEndDt(in.getApplyEndDate());
            // The model's gmtLastModify is not copied into the DO, unlike the reverse direction.
            out.setCalcnUnitStsCd(in.getCalculationUnitStatusCode());
            out.setLastModifier(in.getLastModifier());
        }
        return out;
    }

    /**
     * 服务计算单元关联持久层对象转化为模型
     *
     * @param in 持久层实体数据
     * @return 领域模型数据
     */
    public static ServiceCalculationUnitRelation convertServiceCalculationUnitRelationDO2Model(CrSrvcCalUnitRDO in) {
        ServiceCalculationUnitRelation out = null;
        if (in != null) {
            out = new ServiceCalculationUnitRelation();
            out.setTntInstId(in.getTntInstId());
            out.setCalculationUnitId(in.getCalcnUnitId());
            out.setTransactionId(in.getTxId());
            out.setApplyStartDate(in.getAplyStartDt());
            out.setApplyEndDate(in.getAplyEndDt());
            out.setCalculationUnitStatusCode(in.getCalcnUnitStsCd());
            out.setLastModifier(in.getLastModifier());
            // The DO's gmtModified is returned to callers as the model's gmtLastModify.
            out.setGmtLastModify(in.getGmtModified());
        }
        return out;
    }

    /**
     * 服务计算单元关联持久层集合转化为模型
     *
     * @param inList 持久层实体数据集合
     * @return 领域模型数据集合
     */
    public static List<ServiceCalculationUnitRelation> convertServiceCalculationUnitRelationListDO2Model(List<CrSrvcCalUnitRDO> inList) {
        List<ServiceCalculationUnitRelation> outList = null;
        if (inList != null) {
            outList = new ArrayList<ServiceCalculationUnitRelation>();
            for (CrSrvcCalUnitRDO in : inList) {
                // Null input gives null and empty input gives an empty list. A null element is
                // added as a null entry, keeping input order.
                outList.add(convertServiceCalculationUnitRelationDO2Model(in));
            }
        }
        return outList;
    }

    /**
     * 服务计算单元关联Order转化为删除实体数据
     *
     * @param order 服务计算单元关联Order数据对象
     * @return 持久层实体数据
     */
    public static CrSrvcCalUnitRDO convertServiceCalculationUnitRelationDeleteOrder2DO(ServiceCalculationUnitRelationDeleteOrder order) {
        CrSrvcCalUnitRDO out = null;
        if (order != null) {
            out = new CrSrvcCalUnitRDO();
            out.setTntInstId(order.getTntInstId());
            out.setTxId(order.getTransactionId());
            out.setCalcnUnitId(order.getCalculationUnitId());
            // Unlike the other delete conversions in this package, this one includes the apply
            // start date and the status code. The apply end date is not copied.
            out.setAplyStartDt(order.getApplyStartDate());
            out.setCalcnUnitStsCd(order.getCalculationUnitStatusCode());
            out.setLastModifier(order.getLastModifier());
        }
        return out;
    }


}
