package app.ui;

import com.torlaria.tcpudpclient.ConnectionState;
import com.torlaria.tcpudpclient.EditAction;

/**
 * Another name for ConverterFragment under which its listeners read its constants: the dead
 * DEFAULT_ENCODING and the switch maps of the two enums.
 */
public final class TerminalFragment {
    public static final int DEFAULT_ENCODING = ConverterFragment.DEFAULT_ENCODING;

    private TerminalFragment() {
    }

    /**
     * Case numbers by ordinal: ConnectionState OFFLINE 1, ONLINE 2, others 0; EditAction CHANGE 1,
     * APPEND 2, CLEAR 3.
     */
    public static final class EnumSwitchMaps {
        public static final int[] $SwitchMap$com$torlaria$tcpudpclient$b_2 = new int[ConnectionState.values().length];
        public static final int[] $SwitchMap$com$torlaria$tcpudpclient$c_2 = new int[EditAction.values().length];

        static {
            $SwitchMap$com$torlaria$tcpudpclient$b_2[ConnectionState.OFFLINE.ordinal()] = 1;
            $SwitchMap$com$torlaria$tcpudpclient$b_2[ConnectionState.ONLINE.ordinal()] = 2;
            $SwitchMap$com$torlaria$tcpudpclient$c_2[EditAction.CHANGE.ordinal()] = 1;
            $SwitchMap$com$torlaria$tcpudpclient$c_2[EditAction.APPEND.ordinal()] = 2;
            $SwitchMap$com$torlaria$tcpudpclient$c_2[EditAction.CLEAR.ordinal()] = 3;
        }

        private EnumSwitchMaps() {
        }
    }
}
