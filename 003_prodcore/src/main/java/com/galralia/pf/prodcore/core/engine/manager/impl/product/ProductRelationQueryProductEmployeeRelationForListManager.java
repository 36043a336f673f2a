/*
 * Lists the employees attached to a product and fills in their display names. check confirms the
 * product exists using a fresh order that carries only the tenant institution, code and
 * pdInfoDscd. query reads the relation rows, and for each one looks up the user record by that
 * row's own tenant institution and employee id to copy its staff name.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.pf.prodcore.common.service.facade.model.login.UserInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductEmployeeRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.login.LoginProcessRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductEmployeeRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ProductRelationQueryProductEmployeeRelationForListManager
        extends
        ProdcoreQueryManager<ProductBaseQueryOrder, List<ProductEmployeeRelation>>
{

    @Autowired
    private ProductEmployeeRelationRepository productEmployeeRelationRepository;
    @Autowired
    private ProductRepository                productRepository;
    @Autowired
    private LoginProcessRepository           loginProcessRepository;

    @Override
    protected void check(ProductBaseQueryOrder parameter)
    {
        //查询产品是否存在
        ProductBaseQueryOrder pdBaseQryOrder = new ProductBaseQueryOrder();
        // Copying just these three fields keeps any other filters on the caller's order out of the
        // existence lookup.
        pdBaseQryOrder.setTntInstId(parameter.getTntInstId());
        pdBaseQryOrder.setCode(parameter.getCode());
        pdBaseQryOrder.setPdInfoDscd(parameter.getPdInfoDscd());
        if (productRepository.getProductBase(pdBaseQryOrder) == null)
        {
            throw new ProdcoreException(ErrorCodeEnum.PROD_NOT_FOUND);
        }
    }

    @Override
    protected List<ProductEmployeeRelation> query(
            ProductBaseQueryOrder parameter)
    {
        // 员工产品关联信息
        List<ProductEmployeeRelation> pdEmpRelList = productEmployeeRelationRepository
                .getListProductEmployeeRelation(parameter);

        // 关联员工名称
        for (ProductEmployeeRelation pdEmpRel : pdEmpRelList)
        {
            // One user lookup runs per row, so a list of n relations costs n extra calls.
            UserInfo userInfo = loginProcessRepository.getUserInfo(
                    pdEmpRel.getTntInstId(), pdEmpRel.getEmployeeId());
            // Rows with no matching user keep whatever employeeName they came back with rather
            // than being dropped.
            if (userInfo != null)
            {
                pdEmpRel.setEmployeeName(userInfo.getStaffNm());
            }
        }

        return pdEmpRelList;
    }

}
