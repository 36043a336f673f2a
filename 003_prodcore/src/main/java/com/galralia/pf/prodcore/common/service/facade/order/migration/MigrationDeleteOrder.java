/*
 * Names a single migration by its ID for deletion; the ID is the only field and stays null until
 * set.
 */
package com.galralia.pf.prodcore.common.service.facade.order.migration;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

public class MigrationDeleteOrder extends AbstractOrderBase
{
    /** 마이그레이션 ID */
    private String migrationId;

    public String getMigrationId()
    {
        return migrationId;
    }

    public void setMigrationId(String migrationId)
    {
        this.migrationId = migrationId;
    }

}
