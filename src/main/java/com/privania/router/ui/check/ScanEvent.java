package com.privania.router.ui.check;

/**
 * Carries no data; posted by the LAN sweep each time a device is stored or removed, and makes
 * CheckFragment recount the devices kept for the current BSSID.
 */
public class ScanEvent {
}
