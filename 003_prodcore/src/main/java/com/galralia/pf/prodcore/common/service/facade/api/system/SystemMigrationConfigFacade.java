package com.galralia.pf.prodcore.common.service.facade.api.system;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.system.SystemMigrationOrder;

import java.util.List;

/**
 * Produces migration query text only. The result list holds one generated query string per
 * element, wrapped in a Result that also carries any error.
 */
public interface SystemMigrationConfigFacade {
    /**
     * Generates system migration queries.
     *
     * @param order Migration order
     * @param ctx Product operation context
     * @return Result containing a list of generated migration query strings
     */
    Result<List<String>> generateSystemMigrationQuery(SystemMigrationOrder order, ProductOperationContext ctx);
}
