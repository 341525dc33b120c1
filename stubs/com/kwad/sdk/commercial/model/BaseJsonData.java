// Stand-in for the Kuaishou ad SDK's json base type (not served): only what this app uses.
package com.kwad.sdk.commercial.model;

/** Base of the SDK's JSON records (KvOperationRecord prints its own fields). */
public abstract class BaseJsonData {
}
