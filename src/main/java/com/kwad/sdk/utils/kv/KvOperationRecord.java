/*
 * Holds three operation counters (put, successful get and failed get) as public fields of a
 * JSON-annotated model. toString prints them in put, failed, success order.
 */
package com.kwad.sdk.utils.kv;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.commercial.model.BaseJsonData;

@KsJson
public class KvOperationRecord extends BaseJsonData {
   /**
    * Each counter starts at -1 rather than 0, so a count never assigned is distinguishable from
    * one that counted zero operations.
    */
   public int getFailedCount = -1;
   public int getSuccessCount = -1;
   public int putCount = -1;

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("KvOperationRecord{");
      sb.append("putCount=");
      sb.append(this.putCount);
      sb.append(", getFailedCount=");
      sb.append(this.getFailedCount);
      sb.append(", getSuccessCount=");
      sb.append(this.getSuccessCount);
      sb.append('}');
      return sb.toString();
   }
}
