/*
 * Empty event class; no fields, so only its type carries meaning.
 */
package com.calritix.educate.mvp.model.event

class RefreshUserEvent {
}
