// Stand-in for the Mobvista SDK's Frame (outside code that no registry serves): a group of
// campaigns; this stand-in never sends any.
package com.mobvista.msdk.out;

public class Frame {
}
