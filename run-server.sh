#!/usr/bin/env bash
# Builds the plug-in and starts a CraftBukkit 1.8.8 server with it in server/; console commands are typed here.
set -e
cd "$(dirname "$0")"
mvn -B -q package
mvn -B -q dependency:copy -Dartifact=com.github.azbh111:craftbukkit-1.8.8:R -DoutputDirectory=server
mkdir -p server/plugins
cp target/servertools-0.1.jar server/plugins/
cd server
echo "eula=true" > eula.txt
[ -f server.properties ] || printf 'online-mode=false\nserver-ip=127.0.0.1\nlevel-type=FLAT\n' > server.properties
exec java -cp craftbukkit-1.8.8-R.jar org.bukkit.craftbukkit.Main nogui
