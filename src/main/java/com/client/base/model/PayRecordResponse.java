package com.client.base.model;

import java.util.List;

/**
 * 支付记录
 */
public class PayRecordResponse {
	/**
	 * Null when the reply carries no result.
	 */
	private List<PayRecord> result;

	public List<PayRecord> getResult() {
		return result;
	}

	/** 一条记录：订单状态、支付渠道、自动续费、到期时间、支付时间（文字） */
	public static class PayRecord {
		/**
		 * All fields are display text; nothing here parses statuses or times.
		 */
		private String orderValid;
		private String payDitch;
		private String autoContinue;
		private String expiredTime;
		private String time;

		public String getOrderValid() {
			return orderValid;
		}

		public String getPayDitch() {
			return payDitch;
		}

		public String getAutoContinue() {
			return autoContinue;
		}

		public String getExpiredTime() {
			return expiredTime;
		}

		public String getTime() {
			return time;
		}
	}
}
