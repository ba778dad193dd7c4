/*
 * Carries no data; receiving one makes MainActivity jump to its second page.
 */
package com.privania.router.ui;

public class CheckEvent {
}
