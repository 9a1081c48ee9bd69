package net.miderix.smart.notify.service.service.impl;

import net.miderix.smart.notify.core.searchparams.SmsLogSearchParams;
import net.miderix.smart.notify.service.entity.SmsLog;
import net.miderix.smart.notify.service.mapper.SmsLogMapper;
import net.miderix.smart.notify.service.service.SmsLogService;
import net.miderix.smart.platform.server.service.BaseServiceImpl;

import org.springframework.stereotype.Service;

/**
 * 短信记录业务类; the id comes from MyBatis-Plus' id generator on insert.
 *
 */
@Service
public class SmsLogServiceImpl extends BaseServiceImpl<SmsLog, Long, SmsLogMapper, SmsLogSearchParams>
		implements SmsLogService {
}
