/*
 * Maps interest-calculation determine conditions between the facade model DetermineCondition and
 * the persistence object CrIntCalDtrmnCndMDO, and builds key objects from condition query and
 * delete orders. Every method is static, keeps no state and returns null for a null input instead
 * of throwing. The active flag changes shape on the way through. Going into the data object, the
 * model's boolean isActive() is encoded as a ProductBooleanEnum code. Coming back, the stored code
 * string is handed to the model's setActiveYn. Query and delete orders copy only the tenant and
 * the condition id, so the data object they produce identifies a single condition.
 */
package com.galralia.pf.prodcore.core.service.convertor.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalDtrmnCndMDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.DetermineCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.DetermineConditionDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.DetermineConditionQueryOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * 判断条件转换类
 */
public class DetermineConditionConvertor {

    /**
     * 转换判断条件模型至判断条件实体
     *
     * @param in 判断条件模型
     * @return 判断条件实体
     */
    public static CrIntCalDtrmnCndMDO convertDetermineConditionModel2DO(DetermineCondition in) {
        CrIntCalDtrmnCndMDO out = null;
        // A null model skips the copy and returns null. Otherwise each field is copied one to one,
        // and the only transformation is the active flag: true becomes ProductBooleanEnum.YES's
        // code and false becomes NO's code.
        if (in != null) {
            // 创建判断条件实体
            out = new CrIntCalDtrmnCndMDO();
            // 租户编号
            out.setTntInstId(in.getTntInstId());
            // 判断条件号
            out.setIntCalDtrmnCndId(in.getId());
            // 第一操作数内容
            out.setOperand1Cntnt(in.getOperand1Content());
            // 第二操作数内容
            out.setOperand2Cntnt(in.getOperand2Content());
            // 运算符代码
            out.setOperatorDscd(in.getOperatorDscd());
            // 是否生效
            out.setActvYn(in.isActive() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode());
            // 判断条件描述
            out.setIntCalDtrmnCndCntnt(in.getContent());
            // 最后修改者
            out.setLastModifier(in.getLastModifier());
            // 最后修改时间
            out.setGmtModified(in.getGmtLastModify());
        }
        return out;
    }

    /**
     * 转换判断条件实体至判断条件模型
     *
     * @param in 判断条件实体
     * @return 判断条件模型
     */
    public static DetermineCondition convertDetermineConditionDO2Model(CrIntCalDtrmnCndMDO in) {
        DetermineCondition out = null;
        // The stored active code is passed to setActiveYn unchanged, so the model receives the
        // same code string the row holds rather than a boolean.
        if (in != null) {
            // 创建判断条件模型
            out = new DetermineCondition();
            // 租户编号
            out.setTntInstId(in.getTntInstId());
            // 判断条件号
            out.setId(in.getIntCalDtrmnCndId());
            // 第一操作数内容
            out.setOperand1Content(in.getOperand1Cntnt());
            // 第二操作数内容
            out.setOperand2Content(in.getOperand2Cntnt());
            // 运算符代码
            out.setOperatorDscd(in.getOperatorDscd());
            // 是否生效
            out.setActiveYn(in.getActvYn());
            // 判断条件描述
            out.setContent(in.getIntCalDtrmnCndCntnt());
            // 最后修改者
            out.setLastModifier(in.getLastModifier());
            // 最后修改时间
            out.setGmtLastModify(in.getGmtModified());
        }
        return out;
    }

    /**
     * 批量转换判断条件实体至判断条件模型
     *
     * @param inList 判断条件实体列表
     * @return 判断条件模型列表
     */
    public static List<DetermineCondition> convertDetermineConditionListDO2Model(List<CrIntCalDtrmnCndMDO> inList) {
        List<DetermineCondition> outList = null;
        // A null list gives null, while an empty list gives a new empty list. Order is kept, and a
        // null element turns into a null entry because the single-item conversion returns null for
        // it.
        if (inList != null) {
            outList = new ArrayList<DetermineCondition>();
            for (CrIntCalDtrmnCndMDO in : inList) {
                outList.add(DetermineConditionConvertor.convertDetermineConditionDO2Model(in));
            }
        }
        return outList;
    }

    /**
     * 转换判断条件查询服务订单至判断条件实体
     *
     * @param order 判断条件查询服务订单
     * @return 判断条件实体
     */
    public static CrIntCalDtrmnCndMDO convertDetermineConditionQueryOrder2DO(DetermineConditionQueryOrder order) {
        CrIntCalDtrmnCndMDO out = null;
        // Only the tenant and the condition id are copied from the query order. Every other field
        // of the new data object is left as its constructor sets it, so the object acts as a key
        // for one condition.
        if (order != null) {
            // 创建判断条件实体
            out = new CrIntCalDtrmnCndMDO();
            // 租户编号
            out.setTntInstId(order.getTntInstId());
            // 判断条件ID
            out.setIntCalDtrmnCndId(order.getId());
        }
        return out;
    }

    /**
     * 转换判断条件删除服务订单至判断条件实体
     *
     * @param order 判断条件删除服务订单
     * @return 判断条件实体
     */
    public static CrIntCalDtrmnCndMDO convertDetermineConditionDeleteOrder2DO(DetermineConditionDeleteOrder order) {
        CrIntCalDtrmnCndMDO out = null;
        // Builds the same key shape as the query conversion: tenant plus condition id, nothing
        // else.
        if (order != null) {
            // 创建判断条件实体
            out = new CrIntCalDtrmnCndMDO();
            // 租户编号
            out.setTntInstId(order.getTntInstId());
            // 判断条件ID
            out.setIntCalDtrmnCndId(order.getId());
        }
        return out;
    }
}
